/* Stand-in for B4A's ButtonWrapper (served by no registry): a Button, bound by LoadLayout. */
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends LabelWrapper {
}
