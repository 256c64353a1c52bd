// Stand-in for the Android support library's FragmentManager, under the shrunk name the app
// calls; it hands its work to android.app.FragmentManager.
package android.support.v4.a;

import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class u {

    private final FragmentManager manager;

    public u(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction */
    public Transaction a() {
        return new Transaction(manager.beginTransaction());
    }

    /** findFragmentById */
    public m a(int id) {
        return (m) manager.findFragmentById(id);
    }

    /** The support library's FragmentTransaction. */
    public static class Transaction {
        private final FragmentTransaction transaction;

        Transaction(FragmentTransaction transaction) {
            this.transaction = transaction;
        }

        /** add */
        public Transaction a(int containerId, m fragment) {
            transaction.add(containerId, fragment);
            return this;
        }

        /** replace */
        public Transaction b(int containerId, m fragment) {
            transaction.replace(containerId, fragment);
            return this;
        }

        /** commit */
        public int a() {
            return transaction.commit();
        }
    }
}
