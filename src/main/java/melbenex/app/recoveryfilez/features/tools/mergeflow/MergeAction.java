/*
 * Defines the merge flow's user-interface actions as nested MergeAction subtypes. Two are
 * stateless singletons, ActionBack and OpenMerge, and two carry a value: OpenMergeSelect carries
 * an isOpenFromTools flag and OpenMergeSuccess carries a PdfFile. Each subtype defines equals,
 * hashCode and toString so that actions compare by content, and all instances of a singleton type
 * compare equal.
 */
package melbenex.app.recoveryfilez.features.tools.mergeflow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import melbenex.app.recoveryfilez.domain.file.PdfFile;

import ui.UiAction;

public abstract class MergeAction implements UiAction {
   private MergeAction() {
   }

   // Lets the nested actions reach the private constructor.
   public MergeAction(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public static final class ActionBack extends MergeAction {
      /**
       * Its constructor is private, so this shared instance is the one normally used; equals still
       * accepts any ActionBack.
       */
      public static final MergeAction.ActionBack instance = new MergeAction.ActionBack();

      private ActionBack() {
         super((DefaultConstructorMarker)null);
      }

      /**
       * Any ActionBack equals any other, so hashCode returns a fixed constant to stay consistent
       * with that.
       */
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof MergeAction.ActionBack)) {
               return false;
            }

            MergeAction.ActionBack otherAction = (MergeAction.ActionBack)other;
         }

         return true;
      }

      public int hashCode() {
         return 1301841740;
      }

      public String toString() {
         return "ActionBack";
      }
   }

   public static final class OpenMerge extends MergeAction {
      /**
       * Shared instance, as with ActionBack; its equality and hashing follow the same fixed
       * pattern.
       */
      public static final MergeAction.OpenMerge instance = new MergeAction.OpenMerge();

      private OpenMerge() {
         super((DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof MergeAction.OpenMerge)) {
               return false;
            }

            MergeAction.OpenMerge otherAction = (MergeAction.OpenMerge)other;
         }

         return true;
      }

      public int hashCode() {
         return 957362975;
      }

      public String toString() {
         return "OpenMerge";
      }
   }

   public static final class OpenMergeSelect extends MergeAction {
      private final boolean isOpenFromTools;

      public OpenMergeSelect(boolean isOpenFromTools) {
         super((DefaultConstructorMarker)null);
         this.isOpenFromTools = isOpenFromTools;
      }

      public final boolean isOpenFromTools() {
         return this.isOpenFromTools;
      }

      public String toString() {
         return "OpenMergeSelect(isOpenFromTools=" + this.isOpenFromTools + ")";
      }

      public int hashCode() {
         // Boolean.hashCode gives 1231 for true and 1237 for false, so two OpenMergeSelect(true)
         // actions are equal and both hash to 1231.
         return Boolean.hashCode(this.isOpenFromTools);
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof MergeAction.OpenMergeSelect)) {
               return false;
            }

            MergeAction.OpenMergeSelect otherAction = (MergeAction.OpenMergeSelect)other;
            if (this.isOpenFromTools != otherAction.isOpenFromTools) {
               return false;
            }
         }

         return true;
      }
   }

   public static final class OpenMergeSuccess extends MergeAction {
      private final PdfFile pdfFile;

      public OpenMergeSuccess(PdfFile pdfFile) {
         super((DefaultConstructorMarker)null);
         this.pdfFile = pdfFile;
      }

      public final PdfFile getPdfFile() {
         return this.pdfFile;
      }

      public String toString() {
         return "OpenMergeSuccess(pdfFile=" + this.pdfFile + ")";
      }

      public int hashCode() {
         // Dereferences pdfFile, so hashing needs a non-null file, while equals below goes through
         // Intrinsics.areEqual, which also handles null.
         return this.pdfFile.hashCode();
      }

      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof MergeAction.OpenMergeSuccess)) {
               return false;
            }

            MergeAction.OpenMergeSuccess otherAction = (MergeAction.OpenMergeSuccess)other;
            // Equality delegates to PdfFile.equals, so two actions holding equal files are equal
            // actions.
            if (!Intrinsics.areEqual(this.pdfFile, otherAction.pdfFile)) {
               return false;
            }
         }

         return true;
      }
   }
}
