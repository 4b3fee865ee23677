// Stand-in for the image loader's module base class.
package c.c.a.e;

public abstract class a_2 {
}
