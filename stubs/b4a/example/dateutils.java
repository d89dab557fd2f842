/* Stand-in for B4A's DateUtils module (served by no registry): the app uses it as a field type only. */
package b4a.example;

public class dateutils {
}
