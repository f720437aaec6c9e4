/*
 * Choice has two singleton subtypes, whose getValue returns a fixed int: 1 for Positive and 0 for
 * Negative.
 */
package state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Choice {
   /**
    * The marker argument is ignored; it gives the nested subclasses a constructor to call, and
    * they pass null.
    */
   public Choice(DefaultConstructorMarker marker) {
      this();
   }

   private Choice() {
   }

   public abstract int getValue();

   public static final class Positive extends Choice {
      private static boolean flag;
      private static final int ONE = 1;
      public static final Positive INSTANCE = new Positive();

      private Positive() {
         super(null);
      }

      @Override
      public int getValue() {
         return ONE;
      }

      public final boolean isFlagSet() {
         return flag;
      }
   }

   public static final class Negative extends Choice {
      private static final int ZERO = 0;
      public static final Negative INSTANCE = new Negative();

      private Negative() {
         super(null);
      }

      @Override
      public int getValue() {
         return ZERO;
      }
   }
}
