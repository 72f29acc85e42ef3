/*
 * Supplies shared converter instances chosen by type. c returns the pass-through b_3 when d0 is
 * assignable from b0.h(type). d picks an f0 converter from the requested type and annotations,
 * returning null when none fits.
 */
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import okhttp3.d0;
import okhttp3.f0;

final class b_2 extends h.a_2 {
   @Override
   public h<?, d0> c(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, x retrofit) {
      return d0.class.isAssignableFrom(b0.h(type)) ? b_3.a : null;
   }

   @Override
   public h<f0, ?> d(Type type, Annotation[] annotations, x retrofit) {
      // For f0 itself, a retrofit2.http.w annotation, checked by b0.l, picks the pass-through c
      // over a_2. Void picks f, and a type accepted by b0.m picks e.
      return (h<f0, ?>)(type == f0.class ? (b0.l(annotations, retrofit2.http.w.class) ? c.a : b_2.a_2.a) : (type == Void.class ? f.a : (b0.m(type) ? e.a : null)));
   }

   // Reads the whole body into a new one, then closes the original.
   static final class a_2 implements h<f0, f0> {
      static final b_2.a_2 a = new b_2.a_2();

      @Override
      public f0 a(f0 value) throws IOException {
         try {
            return b0.a(value);
         } finally {
            // The finally closes the original value even when b0.a throws.
            value.close();
         }
      }
   }

   static final class c implements h<f0, f0> {
      static final b_2.c a = new b_2.c();

      @Override
      public f0 a(f0 value) {
         return value;
      }
   }

   static final class b_3 implements h<d0, d0> {
      static final b_2.b_3 a = new b_2.b_3();

      @Override
      public d0 a(d0 value) {
         return value;
      }
   }

   static final class d implements h<Object, String> {
      static final b_2.d a = new b_2.d();

      @Override
      public String a(Object value) {
         return value.toString();
      }
   }

   static final class e implements h<f0, Unit> {
      static final b_2.e a = new b_2.e();

      @Override
      public Unit a(f0 value) {
         // The value is closed and Unit.INSTANCE is returned, so its content is never read here.
         value.close();
         return Unit.INSTANCE;
      }
   }

   static final class f implements h<f0, Void> {
      static final b_2.f a = new b_2.f();

      @Override
      public Void a(f0 value) {
         value.close();
         return null;
      }
   }
}
