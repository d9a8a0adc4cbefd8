/*
 * Keeps the values given at construction so an anonymous click handler can read them back by index
 * through getArg.
 */
package unnamed;

import android.view.View;

public abstract class ClickArgsListener<T> implements View.OnClickListener {

    protected T[] args;

    public ClickArgsListener(T... args) {
        this.args = args;
    }

    public T getArg(int index) {
        return args[index];
    }

}
