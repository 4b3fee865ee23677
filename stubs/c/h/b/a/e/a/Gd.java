// Stand-in for the ad SDK's mediation adapter creator.
package c.h.b.a.e.a;

public class Gd {
}
