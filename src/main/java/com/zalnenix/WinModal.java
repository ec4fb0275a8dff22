package com.zalnenix;

/**
 * One winning bid as get-wins.php lists it.
 */
public class WinModal {
    private String id;
    private String baji;
    private String number;
    private String date;
    private String points;
    private String won;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBaji() {
        return baji;
    }

    public void setBaji(String baji) {
        this.baji = baji;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getWon() {
        return won;
    }

    public void setWon(String won) {
        this.won = won;
    }
}
