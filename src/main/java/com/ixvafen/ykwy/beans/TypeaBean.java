package com.ixvafen.ykwy.beans;

/**
 * A question category.
 */
public class TypeaBean {
    /**
     * Passed as the assortId extra and then to getTopics.
     */
    public String assortId;
    public String name;
}
