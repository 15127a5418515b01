/*
 * A bean for one record: nick, time and income kept as strings and never parsed here, plus a valid
 * flag.
 */
package com.evritro.swk.entity.been;

/**
 * One apprentice record, as a row of the list shows it.
 */
public class DescInfoItemBeen {
    private String nick;
    private String time;
    /**
     * A primitive boolean, so it stays false whenever it is never set.
     */
    private boolean valid;
    private String income;

    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public boolean isValid() { return valid; }
    public void setValid(boolean valid) { this.valid = valid; }
    public String getIncome() { return income; }
    public void setIncome(String income) { this.income = income; }
}
