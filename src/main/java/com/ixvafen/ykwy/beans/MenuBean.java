package com.ixvafen.ykwy.beans;

/**
 * An entry of the course catalogue.
 */
public class MenuBean {
}
