/* Stand-in for the B4A runtime's B4AClass: what a class module (slidemenu, shgif, ...) extends. */
package anywheresoftware.b4a;

public interface B4AClass {
    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
