package client;

import com.ralsatec.shoppinglist8.GroceriesActivity;

/**
 * Posted after an item is added or renamed (kind 21): the grocery screen reads its items again.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((GroceriesActivity) target).loadGroceries();
    }
}
