package com.zalnenix;

/**
 * One winning bid as get-wins.php lists it: a bid with what it won.
 */
public class WinModal extends BidModal {
    private String won;

    public String getWon() {
        return won;
    }

    public void setWon(String won) {
        this.won = won;
    }
}
