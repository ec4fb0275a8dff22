/*
 * A plain holder for one baji row: every field is a String with a getter and a setter, and nothing
 * is parsed or checked. Each field stays null until its setter runs, so callers must allow for a
 * null open, close, number or pana value.
 */
package com.zalnenix;

/**
 * One baji of a game as get-baji.php lists it, with the game it belongs to.
 */
public class BajiModal {
    private String baji;
    private String open;
    private String close;
    private String number;
    private String pana;
    private String gameName;

    public String getBaji() {
        return baji;
    }

    public void setBaji(String baji) {
        this.baji = baji;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPana() {
        return pana;
    }

    public void setPana(String pana) {
        this.pana = pana;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
