/*
 * Opens a local SQLite database with one table, play_game, holding an integer id plus number and
 * points as text. The table is created on first open. Raising DATABASE_VERSION makes onUpgrade
 * drop and recreate it, losing every stored row.
 */
package com.zalnenix

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseGamePlay(context: Context?) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(DATABASE_CREATE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(
            java.lang.String.format(
                "DROP TABLE IF EXISTS %s",
                TABLE_PUSH
            )
        )

        onCreate(db)
    }

    companion object {
        private const val DATABASE_VERSION = 1
            private val DATABASE_NAME = "app_game_db_play"
        private const val TABLE_PUSH = "play_game"
        /**
         * INTEGER PRIMARY KEY makes id the row id, filled in automatically when an insert omits
         * it.
         */
        private const val KEY_ID = "id"
        private const val KEY_NUMBER = "pushNumber"
        private const val KEY_POINTS = "pushPoints"
        private const val DATABASE_CREATE = "CREATE TABLE " + TABLE_PUSH + "(" +
                KEY_ID + " INTEGER PRIMARY KEY," +
                KEY_NUMBER + " TEXT," +
                KEY_POINTS + " TEXT)"
    }


}
