package unnamed;

import java.util.Iterator;
import java.util.List;

public final class GpxArtRenderer extends hl0 implements wk0 {
   public static final GpxArtRenderer INSTANCE = new GpxArtRenderer(2, ConsoleUiKt.class, "gpxArt", "gpxArt-4WTKRHQ(Landroidx/compose/ui/graphics/drawscope/DrawScope;J)V", 1);

   public GpxArtRenderer(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object h(Object scopeArg, Object colorArg) {
      g90 scope = (g90)scopeArg;
      long color = ((xq)colorArg).a;
      scope.getClass();
      List speeds = ConsoleUiKt.defaultSpeeds;
      float width = Float.intBitsToFloat((int)(scope.d() >> 32));
      float height = Float.intBitsToFloat((int)(scope.d() & 4294967295L));
      List levels = rq.H(new Float[]{Float.valueOf(0.7F), Float.valueOf(0.55F), Float.valueOf(0.62F), Float.valueOf(0.35F), Float.valueOf(0.42F), Float.valueOf(0.22F), Float.valueOf(0.3F), Float.valueOf(0.48F), Float.valueOf(0.38F), Float.valueOf(0.58F)});
      float startX = 0.42F * width;
      float stepX = (width - startX) / (float)(levels.size() - 1);
      h8 line = k8.a();
      int index = 0;

      for(Iterator iterator = levels.iterator(); iterator.hasNext(); ++index) {
         Object item = iterator.next();
         if(index < 0) {
            rq.O();
            throw null;
         }

         float level = ((Number)item).floatValue();
         long xBits = Float.floatToRawIntBits(index * stepX + startX);
         long point = Float.floatToRawIntBits(level * height) & 4294967295L | xBits << 32;
         if(index == 0) {
            float x = Float.intBitsToFloat((int)(point >> 32));
            float y = Float.intBitsToFloat((int)(point & 4294967295L));
            line.a.moveTo(x, y);
         } else {
            line.e(Float.intBitsToFloat((int)(point >> 32)), Float.intBitsToFloat((int)(point & 4294967295L)));
         }
      }

      h8 area = k8.a();
      h8.a(area, line);
      area.e(width, height);
      area.e(startX, height);
      area.a.close();
      List gradient = rq.H(new xq[]{new xq(xq.b(0.28F, color)), new xq(xq.f)});
      g90.u(scope, area, d7.s(gradient, 0.2F * height, height, 8), 0.0F, null, 60);
      scope.d0(line, xq.b(0.6F, color), new hp2(scope.A(2.0F), 0.0F, 1, 0, null, 26));
      return a23.a;
   }
}
