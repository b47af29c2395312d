package com.ixvafen.ykwy.view;

/**
 * A screen that receives the data a presenter loaded.
 */
public interface EntityView<T> {
    /**
     * Called on the main thread; data may be null when the reply had none.
     */
    void model(T data);
}
