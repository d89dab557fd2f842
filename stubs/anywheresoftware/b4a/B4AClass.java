/* Stand-in for B4A's runtime interface B4AClass (served by no registry): only ImplB4AClass, which holds a class's BA. */
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
