/*
 * The base of every typed reply; subclasses add a data field. code is an int, so a reply without
 * it reads as 0.
 */
package com.evritro.swk.entity.result;

/**
 * The frame of every reply: code (ResultUtil knows the success code) and msg.
 */
public class BaseResult {
    private int code;
    private String msg;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
