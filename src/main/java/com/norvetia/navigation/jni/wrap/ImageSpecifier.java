/*
 * Wraps a native ImageSpecifier with integer m_size and m_offset fields, accessed through
 * navigation_systemJNI. ImageSpecifierVector uses it as its element type.
 */
package com.norvetia.navigation.jni.wrap;

public class ImageSpecifier {
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;

   protected ImageSpecifier( long cPtr, boolean cMemoryOwn ) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   protected static long getCPtr( ImageSpecifier obj ) {
      return (obj == null) ? 0L : obj.swigCPtr;
   }

   @SuppressWarnings("deprecation")
   protected void finalize() {
      this.delete();
   }

   /**
    * Owned memory is freed once; after that the pointer is 0L and further deletes do nothing.
    */
   public synchronized void delete() {
      if( this.swigCPtr != 0L ) {
         if( this.swigCMemOwn ) {
            this.swigCMemOwn = false;
            navigation_systemJNI.delete_ImageSpecifier( this.swigCPtr );
         }
         this.swigCPtr = 0L;
      }
   }

   public void setM_size( int value ) {
      navigation_systemJNI.ImageSpecifier_m_size_set( this.swigCPtr, this,
            value );
   }

   public int getM_size() {
      // Reads the current native value on every call; nothing is cached on the Java side.
      final int returnVal = navigation_systemJNI.ImageSpecifier_m_size_get(
            this.swigCPtr, this );
      return returnVal;
   }

   public void setM_offset( int value ) {
      navigation_systemJNI.ImageSpecifier_m_offset_set( this.swigCPtr, this,
            value );
   }

   public int getM_offset() {
      final int returnVal = navigation_systemJNI.ImageSpecifier_m_offset_get(
            this.swigCPtr, this );
      return returnVal;
   }

   public ImageSpecifier() {
      this( navigation_systemJNI.new_ImageSpecifier__SWIG_0(), true );
   }

   public ImageSpecifier( ImageSpecifier aImageSpecifier ) {
      // Creates a new owned native object from the given one's pointer; a null argument is passed
      // as 0L.
      this( navigation_systemJNI.new_ImageSpecifier__SWIG_1(
            ImageSpecifier.getCPtr( aImageSpecifier ), aImageSpecifier ), true );
   }

}
