// Stand-in for the image loader's request-manager factory type.
package c.c.a.d.n;

public interface a_2 {
}
