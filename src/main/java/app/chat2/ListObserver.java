package app.chat2;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of the horn message lists that hands each new list to the given function.
 */
public final class ListObserver implements Observer<ArrayList> {
    public final Function1<ArrayList, Unit> function;

    public ListObserver(Function1<ArrayList, Unit> function) {
        this.function = function;
    }

    @Override
    public void onChanged(ArrayList list) {
        function.invoke(list);
    }
}
