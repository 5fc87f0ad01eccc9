package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapView;

import androidx.compose.ui.graphics.vector.PathNode;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.internal.Util;

public final class aq0 {
   public final ArrayList e;

   // The kind only selects the initial capacity of the list.
   public aq0(int kind) {
      switch (kind) {
         case 1:
            this.e = new ArrayList();
            break;
         case 2:
            this.e = new ArrayList();
            break;
         case 3:
         default:
            this.e = new ArrayList(20);
            break;
         case 4:
            this.e = new ArrayList(32);
      }

   }

   public aq0(MapView map) {
      this.e = new ArrayList();
   }

   public void a(String name, String value) {
      name.getClass();
      value.getClass();
      // Headers.of checks the name and the value as Headers.Builder.add does.
      Headers.of(name, value);
      this.b(name, value);
   }

   public void b(String name, String value) {
      name.getClass();
      value.getClass();
      ArrayList entries = this.e;
      entries.add(name);
      entries.add(StringsKt.trim((CharSequence) value).toString());
   }

   public void c(String name, String value) {
      name.getClass();
      value.getClass();
      if(name.length() > 0) {
         int length = name.length();

         for(int i = 0; i < length; ++i) {
            char ch = name.charAt(i);
            if('!' > ch || ch >= 127) {
               ErrorHelper.illegalArgument(Util.format("Unexpected char %#04x at %d in header name: %s", new Object[]{Integer.valueOf(ch), Integer.valueOf(i), name}));
               return;
            }
         }

         this.b(name, value);
      } else {
         ErrorHelper.illegalArgument("name is empty");
      }

   }

   public Headers d() {
      String[] names = new String[0];
      names = (String[])this.e.toArray(names);
      return Headers.of(names);
   }

   public LatLngBounds e() {
      ArrayList points = this.e;
      if(points.size() < 2) {
         throw new IllegalArgumentException("Cannot create a LatLngBounds from " + points.size() + " items");
      } else {
         LatLngBounds.Companion.getClass();
         points.getClass();
         Iterator iterator = points.iterator();
         double south = 90.0D;
         double west = Double.MAX_VALUE;
         double north = -90.0D;
         double east = -1.7976931348623157E308D;

         while(iterator.hasNext()) {
            LatLng point = (LatLng)iterator.next();
            double latitude = point.getLatitude();
            double longitude = point.getLongitude();
            south = Math.min(south, latitude);
            west = Math.min(west, longitude);
            north = Math.max(north, latitude);
            east = Math.max(east, longitude);
         }

         return new LatLngBounds(north, east, south, west);
      }
   }

   public void f() {
      this.e.add(PathNode.Close.INSTANCE);
   }

   public void g(float x1, float y1, float x2, float y2, float x3, float y3) {
      PathNode node = new PathNode.CurveTo(x1, y1, x2, y2, x3, y3);
      this.e.add(node);
   }

   public void h(float x1, float y1, float x2, float y2, float x3, float y3) {
      PathNode node = new PathNode.RelativeCurveTo(x1, y1, x2, y2, x3, y3);
      this.e.add(node);
   }

   public void i(float value) {
      PathNode node = new PathNode.HorizontalTo(value);
      this.e.add(node);
   }

   public void j(float value) {
      PathNode node = new PathNode.RelativeHorizontalTo(value);
      this.e.add(node);
   }

   public void k(LatLng point) {
      point.getClass();
      this.e.add(point);
   }

   public void l(float x, float y) {
      PathNode node = new PathNode.LineTo(x, y);
      this.e.add(node);
   }

   public void m(float x, float y) {
      PathNode node = new PathNode.RelativeLineTo(x, y);
      this.e.add(node);
   }

   public void n(float x, float y) {
      PathNode node = new PathNode.MoveTo(x, y);
      this.e.add(node);
   }

   public void o(float x1, float y1, float x2, float y2) {
      PathNode node = new PathNode.ReflectiveCurveTo(x1, y1, x2, y2);
      this.e.add(node);
   }

   public void p(float x1, float y1, float x2, float y2) {
      PathNode node = new PathNode.RelativeReflectiveCurveTo(x1, y1, x2, y2);
      this.e.add(node);
   }

   // Removes every name/value pair whose name matches, ignoring case.
   public void q(String name) {
      ArrayList entries = this.e;

      for(int i = 0; i < entries.size(); i += 2) {
         if(name.equalsIgnoreCase((String)entries.get(i))) {
            entries.remove(i);
            entries.remove(i);
            i -= 2;
         }
      }

   }

   public void r(float value) {
      PathNode node = new PathNode.VerticalTo(value);
      this.e.add(node);
   }

   public void s(float value) {
      PathNode node = new PathNode.RelativeVerticalTo(value);
      this.e.add(node);
   }
}
