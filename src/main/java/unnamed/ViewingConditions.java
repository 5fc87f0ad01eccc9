package unnamed;

import androidx.compose.material3.internal.colorUtil.Frame;

// material3's CAM16 viewing conditions (colorUtil.Frame), read from its default frame.
public final class ViewingConditions {
    public static final ViewingConditions defaultConditions = new ViewingConditions(Frame.Companion.getDefault());

    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private ViewingConditions(Frame frame) {
        n = frame.getN();
        aw = frame.getAw();
        nbb = frame.getNbb();
        ncb = frame.getNcb();
        c = frame.getC();
        nc = frame.getNc();
        rgbD = frame.getRgbD();
        fl = frame.getFl();
        flRoot = frame.getFlRoot();
        z = frame.getZ();
    }
}
