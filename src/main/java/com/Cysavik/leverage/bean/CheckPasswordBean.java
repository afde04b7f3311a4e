/*
 * Holds one int, has_password, which reads 0 until setHas_password stores another value.
 */
package com.Cysavik.leverage.bean;

public class CheckPasswordBean {

    private int has_password;

    public int getHas_password() {
        return has_password;
    }

    public void setHas_password(int has_password) {
        this.has_password = has_password;
    }
}
