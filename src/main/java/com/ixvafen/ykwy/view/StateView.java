package com.ixvafen.ykwy.view;

/**
 * A page told of a request's outcome: success, or a request for the user to verify again.
 */
public interface StateView {
    void success();

    /**
     * Carries no data; the page decides what to show.
     */
    void verification();
}
