// Stand-in for the colour picker library's colour-changed listener.
package c.g.a;

public interface g {
    void a(int color);
}
