package unnamed;

// A CAM16 colour as R8 kept it: hue, chroma, J, J* and the UCS coordinates a*, b*.
public final class CamColor {
    public final float hue;
    public final float chroma;
    public final float j;
    public final float jstar;
    public final float astar;
    public final float bstar;

    public CamColor(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }
}
