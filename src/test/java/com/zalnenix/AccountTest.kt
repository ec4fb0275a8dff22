/*
 * Drives the Register and Login screens under Robolectric against Api.stub. The tests check field
 * validation, the messages shown, which activity starts next and what is saved to preferences.
 * Each test launches one activity, fills EditTexts by id through fill, clicks a button and waits
 * for a toast before asserting on routing and stored values. Tests that use Api.account clear
 * preferences right after it, so the checks see only what the screen itself wrote.
 */
package com.zalnenix

import android.app.Activity
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private fun fill(activity: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, value) -> activity.findViewById<EditText>(id).setText(value) }

    /**
     * Returns null when the field shows no error, which the tests use to show that a later field
     * was not checked.
     */
    private fun error(activity: Activity, id: Int) =
        activity.findViewById<EditText>(id).error?.toString()

    @Test
    fun signUpSavesTheAccountAndOpensHome() {
        val register = launch<Register>()
        fill(register, R.id.etName to "Ravi", R.id.etMobile to "9123456780", R.id.etPassword to "secret")
        register.findViewById<View>(R.id.btnRegister).performClick()
        waitUntil { toast() != null }
        assertEquals("Registered successfully", toast())
        assertStarts(Home::class.java)
        assertEquals("Ravi", prefs().getString("name", ""))
        assertEquals("9123456780", prefs().getString("mobile", ""))
        assertEquals("1", prefs().getString("status", ""))
    }

    @Test
    fun signUpWithATakenMobileStaysWithTheServersMessage() {
        val mobile = Api.account()
        // Cleared after Api.account so the empty mobile assertion at the end reflects only what
        // Register stored.
        prefs().edit().clear().commit()
        val register = launch<Register>()
        fill(register, R.id.etName to "Ravi", R.id.etMobile to mobile, R.id.etPassword to "secret")
        register.findViewById<View>(R.id.btnRegister).performClick()
        waitUntil { toast() != null }
        assertEquals("Mobile number already registered", toast())
        assertNull(nextStarted())
        assertEquals("", prefs().getString("mobile", ""))
    }

    @Test
    fun registerChecksEachFieldInTurnAndLinksToLogin() {
        val register = launch<Register>()
        val submit = register.findViewById<View>(R.id.btnRegister)
        // All three fields are invalid at once, yet only the name error is expected and the mobile
        // error stays null. Validation therefore stops at the first bad field, and each fix
        // uncovers the next one.
        fill(register, R.id.etName to "R", R.id.etMobile to "9123", R.id.etPassword to "1")
        submit.performClick()
        assertEquals("Enter Valid Name", error(register, R.id.etName))
        assertNull(error(register, R.id.etMobile))
        fill(register, R.id.etName to "Ravi")
        submit.performClick()
        assertEquals("Enter Valid Mobile Number", error(register, R.id.etMobile))
        fill(register, R.id.etMobile to "9123456780")
        submit.performClick()
        assertEquals("Enter Valid Password", error(register, R.id.etPassword))
        // After settling there is still no toast, so none of the three refused submits produced a
        // server message.
        settle()
        assertNull(toast())
        register.findViewById<View>(R.id.btnLogin).performClick()
        assertStarts(Login::class.java)
    }

    @Test
    fun logInSavesTheAccountAndRoutesByStatus() {
        // An account with status "0" is expected to land on Chart after login instead of Home.
        val mobile = Api.account(status = "0")
        prefs().edit().clear().commit()
        val login = launch<Login>()
        fill(login, R.id.etMobile to mobile, R.id.etPassword to "pass1")
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { toast() != null }
        assertEquals("Logged in", toast())
        assertStarts(Chart::class.java)
        assertEquals(mobile, prefs().getString("mobile", ""))
        assertEquals("Asha", prefs().getString("name", ""))
    }

    @Test
    fun loginChecksFieldsAndARefusedPasswordStays() {
        val mobile = Api.account()
        prefs().edit().clear().commit()
        val login = launch<Login>()
        val submit = login.findViewById<View>(R.id.btnLogin)
        fill(login, R.id.etMobile to "91234", R.id.etPassword to "pass1")
        submit.performClick()
        assertEquals("Enter Valid Mobile Number", error(login, R.id.etMobile))
        // "abc" is refused locally as a field error. "wrong" passes that check and is turned down
        // by the server with a toast, and no new screen opens.
        fill(login, R.id.etMobile to mobile, R.id.etPassword to "abc")
        submit.performClick()
        assertEquals("Enter Valid Password", error(login, R.id.etPassword))
        fill(login, R.id.etPassword to "wrong")
        submit.performClick()
        waitUntil { toast() != null }
        assertEquals("Wrong mobile number or password", toast())
        assertNull(nextStarted())
        login.findViewById<View>(R.id.btnRegister).performClick()
        assertStarts(Register::class.java)
    }
}
