package com.ixvafen.ykwy.beans;

/**
 * The user that logged in.
 */
public class UserBean {
    /**
     * The server's id for the user.
     */
    public String id;
}
