/*
 * Groups stateless static helpers: linear mapping and hash mixing, small string builders, calls
 * that apply steps to other objects in a fixed order, release of several resource kinds chosen by
 * runtime type, and mapping of small integer codes to display names. No method keeps state between
 * calls.
 */
package app.options;

import app.sort.StyleHolder;

import app.checks.Checks;

import app.debug.Asserts;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import app.marker.Marker;

import app.host.Host;

import app.holder.ChannelSink;

import app.resource.Disposable;

import app.value.PackedValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CoreUtils {
   /**
    * Maps value linearly: for value 5, start 2, scale 3 and offset 1 the result is 1 + (5 - 2) * 3
    * = 10.
    */
   public static float interpolate(float value,float start,float scale,float offset){
      return offset + (value-start)*scale;
   }
   /**
    * Adds the value's hash to the seed, then multiplies, and int overflow wraps silently. Passing
    * the previous result as the next seed folds several fields into one hash.
    */
   public static int hashCombineFloat(float value,int seed,int multiplier){
      return (seed + Float.hashCode(value)) * multiplier;
   }
   public static int hashCombineLong(int seed,int multiplier,long value){
      return (Long.hashCode(value) + seed) * multiplier;
   }
   /**
    * With seed 1, multiplier 31 and true, Boolean.hashCode gives 1231, so the result is (1 + 1231)
    * * 31 = 38192.
    */
   public static int hashCombineBoolean(int seed,int multiplier,boolean value){
      return (seed + Boolean.hashCode(value)) * multiplier;
   }
   /**
    * Each call returns a new Marker, and the name is used only in the validation step.
    */
   public static Marker newMarker(final String name) {
      Checks.validateName(name);
      return new Marker();
   }
   // consumes the next element (null-checked) and returns the exception for the caller to throw
   public static ClassCastException typeMismatchError(final Iterator rawIterator){
      Object val = rawIterator.next();
      val.getClass();
      return new ClassCastException();
   }
   /**
    * Counts from the end: fromLast 1 gives the last element and fromLast equal to the size gives
    * the first. A value of 0 or one above the size puts the index outside the list, so get throws
    * IndexOutOfBoundsException.
    */
   public static Object getFromEnd(final int fromLast,final ArrayList list){
      int idx = list.size() - fromLast;
      return list.get(idx);
   }
   public static String concatWithInt(final int value,final String prefix){
      // The string comes first, so prefix "a" with value 3 gives "a3".
      return new StringBuilder(prefix).append(value).toString();
   }
   /**
    * Writes into the caller's builder, so the text stays there after the call, and returns a
    * snapshot of the whole builder. An empty builder with 1.5f and ',' yields "1.5,".
    */
   public static String appendFloatAndChar(final StringBuilder builder,final float suffix,final char insert){
      builder.append(suffix);
      builder.append(insert);
      return builder.toString();
   }
   public static String appendStringAndChar(final StringBuilder builder,final String suffix,final char insert){
      builder.append(suffix);
      builder.append(insert);
      return builder.toString();
   }
   /**
    * Returns the builder so the caller can keep appending: prefix "w=", length 4 and mid "px"
    * build "w=4px".
    */
   public static StringBuilder concatThreeParts(final int length,final String prefix,final String mid){
      return new StringBuilder(prefix).append(length).append(mid);
   }
   /**
    * Checks the five values in argument order, a first and e last.
    */
   public static void assertAllValid(final int a,final int b,final int c,final int d,final int e){
      Asserts.checkValid(a);
      Asserts.checkValid(b);
      Asserts.checkValid(c);
      Asserts.checkValid(d);
      Asserts.checkValid(e);
   }
   /**
    * The channel reaches handle before holder and msg reach attach.
    */
   public static void forwardToSink(final int channel,final ChannelSink composer,final int msg,final Host holder){
      composer.handle(channel);
      composer.attach(holder,msg);
   }
   /**
    * The long goes through PackedValue.format rather than being appended as raw digits, and the
    * suffix follows with no separator.
    */
   public static void appendLongAndString(final long primary,final StringBuilder builder,final String suffix){
      builder.append(PackedValue.format(primary));
      builder.append(suffix);
   }
   /**
    * Resets the owner scope before the timestamp is stored as the id.
    */
   public static void seekTimeline(final StyleHolder builder, final long timestamp) {
      builder.getOwnerScope().reset();
      builder.setId(timestamp);
   }
   /**
    * Picks the release step by runtime type and tests AutoCloseable first, so an object that is
    * also an ExecutorService is just closed. A null argument matches no branch and throws
    * IllegalArgumentException, the same as any unsupported type.
    */
   public static void closeAnyDisposable(final Disposable res) throws Exception{
      if (res instanceof AutoCloseable) {
         ((AutoCloseable) res).close();
      } else if (res instanceof ExecutorService) {
         ExecutorService service = (ExecutorService) res;
         // The shared common pool is left running, and only other executors are shut down.
         if(service != ForkJoinPool.commonPool()){
            boolean terminated=service.isTerminated();
            // An executor that has already terminated needs no shutdown or wait.
            if(!terminated){
               service.shutdown();
               // waits until terminated; the first interrupt forces shutdownNow and is restored afterwards
               boolean interrupted = false;
               // Loops on one-day waits until awaitTermination reports true, so the call blocks
               // until every task has ended.
               while(!terminated)try{terminated=service.awaitTermination(1L, TimeUnit.DAYS);}catch(InterruptedException ie){if(!interrupted){interrupted=true;service.shutdownNow();}}
               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      } else if (res instanceof TypedArray) {
         // Hands the attributes back through recycle, and the array must not be read after this.
         TypedArray attrs = (TypedArray) res;
         attrs.recycle();
      } else if (res instanceof MediaMetadataRetriever) {
         ((MediaMetadataRetriever) res).release();
      } else {
         throw new IllegalArgumentException();
      }
   }
   /**
    * Uses the same per-type release steps as closeAnyDisposable. A null argument fails every
    * instanceof test and throws IllegalArgumentException.
    */
   public static void closeAny(final AutoCloseable closeable) throws Exception{
      if (closeable instanceof AutoCloseable) {
         closeable.close();
      } else if (closeable instanceof ExecutorService) {
         ExecutorService service = (ExecutorService) closeable;
         if(service != ForkJoinPool.commonPool()){
            boolean terminated=service.isTerminated();
            if(!terminated){
               service.shutdown();
               // waits until terminated; the first interrupt forces shutdownNow and is restored afterwards
               boolean interrupted = false;
               while(!terminated)try{terminated=service.awaitTermination(1L, TimeUnit.DAYS);}catch(InterruptedException ie){if(!interrupted){interrupted=true;service.shutdownNow();}}
               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
      } else if (closeable instanceof TypedArray) {
         TypedArray attrs = (TypedArray) closeable;
         attrs.recycle();
      } else if (closeable instanceof MediaMetadataRetriever) {
         ((MediaMetadataRetriever) closeable).release();
      } else {
         throw new IllegalArgumentException();
      }
   }
   /**
    * Maps codes 1 to 9 to alignment names. Any other code reaches throw null, which throws a
    * NullPointerException.
    */
   public static String alignmentName(final int alignment) {
      switch (alignment) {
         case 1:
            return "NONE";
         case 2:
            return "LEFT";
         case 3:
            return "TOP";
         case 4:
            return "RIGHT";
         case 5:
            return "BOTTOM";
         case 6:
            return "BASELINE";
         case 7:
            return "CENTER";
         case 8:
            return "CENTER_X";
         case 9:
            return "CENTER_Y";
         default:
            throw null;
      }
   }

   /**
    * Unknown codes return the four-letter string "null", not a null reference.
    */
   public static String modeName(final int mode) {
      switch (mode) {
         case 1:
            return "AUTOMATIC";
         case 2:
            return "TRUNCATE";
         case 3:
            return "WRITE_AHEAD_LOGGING";
         default:
            return "null";
      }
   }

   /**
    * Only 1 and 2 are known, and any other code, including 0, gives the string "null".
    */
   public static String directionName(final int direction) {
      switch (direction) {
         case 1:
            return "Ltr";
         case 2:
            return "Rtl";
         default:
            return "null";
      }
   }

   /**
    * Codes 1 to 5 run from Measuring through Idle, and other codes give the string "null".
    */
   public static String measureStateName(final int state) {
      switch (state) {
         case 1:
            return "Measuring";
         case 2:
            return "LookaheadMeasuring";
         case 3:
            return "LayingOut";
         case 4:
            return "LookaheadLayingOut";
         case 5:
            return "Idle";
         default:
            return "null";
      }
   }
}
