package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

public final class aq0 implements ih0 {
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

   public aq0(org.maplibre.android.maps.j map) {
      this.e = new ArrayList();
   }

   public void a(String name, String value) {
      name.getClass();
      value.getClass();
      k50.s(name);
      k50.u(value, name);
      this.b(name, value);
   }

   public void b(String name, String value) {
      name.getClass();
      value.getClass();
      ArrayList entries = this.e;
      entries.add(name);
      entries.add(zo2.B0(value).toString());
   }

   public void c(String name, String value) {
      name.getClass();
      value.getClass();
      if(name.length() > 0) {
         int length = name.length();

         for(int i = 0; i < length; ++i) {
            char ch = name.charAt(i);
            if('!' > ch || ch >= 127) {
               f.f(f33.h("Unexpected char %#04x at %d in header name: %s", new Object[]{Integer.valueOf(ch), Integer.valueOf(i), name}));
               return;
            }
         }

         this.b(name, value);
      } else {
         f.o("name is empty");
      }

   }

   public cq0 d() {
      String[] names = new String[0];
      names = (String[])this.e.toArray(names);
      return new cq0(names);
   }

   public LatLngBounds e() {
      ArrayList points = this.e;
      if(points.size() < 2) {
         throw new bm(np1.g(points.size(), "Cannot create a LatLngBounds from ", " items"), 0);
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
            double latitude = point.a();
            double longitude = point.b();
            south = Math.min(south, latitude);
            west = Math.min(west, longitude);
            north = Math.max(north, latitude);
            east = Math.max(east, longitude);
         }

         return new LatLngBounds(north, east, south, west);
      }
   }

   public void f() {
      this.e.add(cw1.c);
   }

   public void g(float x1, float y1, float x2, float y2, float x3, float y3) {
      dw1 node = new dw1(x1, y1, x2, y2, x3, y3);
      this.e.add(node);
   }

   public void h(float x1, float y1, float x2, float y2, float x3, float y3) {
      lw1 node = new lw1(x1, y1, x2, y2, x3, y3);
      this.e.add(node);
   }

   public void i(float value) {
      ew1 node = new ew1(value);
      this.e.add(node);
   }

   public void j(float value) {
      mw1 node = new mw1(value);
      this.e.add(node);
   }

   public void k(LatLng point) {
      point.getClass();
      this.e.add(point);
   }

   public void l(float x, float y) {
      fw1 node = new fw1(x, y);
      this.e.add(node);
   }

   public void m(float x, float y) {
      nw1 node = new nw1(x, y);
      this.e.add(node);
   }

   public void n(float x, float y) {
      gw1 node = new gw1(x, y);
      this.e.add(node);
   }

   public void o(float x1, float y1, float x2, float y2) {
      iw1 node = new iw1(x1, y1, x2, y2);
      this.e.add(node);
   }

   public void p(float x1, float y1, float x2, float y2) {
      qw1 node = new qw1(x1, y1, x2, y2);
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
      tw1 node = new tw1(value);
      this.e.add(node);
   }

   public void s(float value) {
      sw1 node = new sw1(value);
      this.e.add(node);
   }
}
