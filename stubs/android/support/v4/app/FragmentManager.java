// Stand-in for the Android support library's FragmentManager; it hands its work to
// android.app.FragmentManager.
package android.support.v4.app;

public class FragmentManager {

    private final android.app.FragmentManager manager;

    /**
     * The support library's FragmentManager is abstract and has no public constructor; this stub
     * instead wraps a framework manager passed in.
     */
    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public Fragment findFragmentById(int id) {
        return (Fragment) manager.findFragmentById(id);
    }

    /** The support library's FragmentTransaction. */
    public static class FragmentTransaction {
        private final android.app.FragmentTransaction transaction;

        FragmentTransaction(android.app.FragmentTransaction transaction) {
            this.transaction = transaction;
        }

        public FragmentTransaction add(int containerId, Fragment fragment) {
            transaction.add(containerId, fragment);
            return this;
        }

        public FragmentTransaction replace(int containerId, Fragment fragment) {
            transaction.replace(containerId, fragment);
            return this;
        }

        public int commit() {
            return transaction.commit();
        }
    }
}
