/*
 * Listener for index selection and text changes; onChange defaults to nothing.
 */
package com.bl.twd.callback;

public interface TextListener {
    void onIndexSelected(int index);

    void onTextChange(String text, boolean abort);

    default void onChange(int index){

    }
}
