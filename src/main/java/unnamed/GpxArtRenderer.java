package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Iterator;
import java.util.List;

public final class GpxArtRenderer extends FunctionReferenceImpl implements wk0 {
   public static final GpxArtRenderer INSTANCE = new GpxArtRenderer(2, ConsoleUiKt.class, "gpxArt", "gpxArt-4WTKRHQ(Landroidx/compose/ui/graphics/drawscope/DrawScope;J)V", 1);

   public GpxArtRenderer(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object h(Object scopeArg, Object colorArg) {
      DrawScope scope = (DrawScope)scopeArg;
      long color = UikitComposables.colorBits(colorArg);
      scope.getClass();
      List speeds = ConsoleUiKt.defaultSpeeds;
      float width = Float.intBitsToFloat((int)(UikitComposables.size(scope) >> 32));
      float height = Float.intBitsToFloat((int)(UikitComposables.size(scope) & 4294967295L));
      List levels = CollectionsKt.listOf(new Float[]{Float.valueOf(0.7F), Float.valueOf(0.55F), Float.valueOf(0.62F), Float.valueOf(0.35F), Float.valueOf(0.42F), Float.valueOf(0.22F), Float.valueOf(0.3F), Float.valueOf(0.48F), Float.valueOf(0.38F), Float.valueOf(0.58F)});
      float startX = 0.42F * width;
      float stepX = (width - startX) / (float)(levels.size() - 1);
      Path line = AndroidPath_androidKt.Path();
      int index = 0;

      for(Iterator iterator = levels.iterator(); iterator.hasNext(); ++index) {
         Object item = iterator.next();
         if(index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         float level = ((Number)item).floatValue();
         long xBits = Float.floatToRawIntBits(index * stepX + startX);
         long point = Float.floatToRawIntBits(level * height) & 4294967295L | xBits << 32;
         if(index == 0) {
            float x = Float.intBitsToFloat((int)(point >> 32));
            float y = Float.intBitsToFloat((int)(point & 4294967295L));
            line.moveTo(x, y);
         } else {
            line.lineTo(Float.intBitsToFloat((int)(point >> 32)), Float.intBitsToFloat((int)(point & 4294967295L)));
         }
      }

      Path area = AndroidPath_androidKt.Path();
      UikitComposables.addPath(area, line);
      area.lineTo(width, height);
      area.lineTo(startX, height);
      area.close();
      List gradient = UikitComposables.gradientColors(color);
      UikitComposables.fillArea(scope, area, gradient, 0.2F * height, height);
      UikitComposables.strokeLine(scope, line, color);
      return Unit.INSTANCE;
   }
}
