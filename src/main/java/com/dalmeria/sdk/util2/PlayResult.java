/*
 * Immutable width and height pair with value equality, hashing and a "WxH" string; ZERO is a
 * shared 0x0 instance.
 */
package com.dalmeria.sdk.util2;

public class PlayResult{
  public static final PlayResult ZERO = new PlayResult(0, 0);
  public final int width;
  public final int height;

  public PlayResult(int width, int height){
    this.width = width;
    this.height = height;
  }

  @Override public final boolean equals(Object o){
    if(o == this){
      return true;
    }else if(o instanceof PlayResult){
      PlayResult that = (PlayResult) o;
      return that.height == this.height && that.width == this.width;
    }
    return false;
  }

  @Override public final int hashCode(){
    // For example, 1920x1080 hashes to 31*1920+1080 = 60600.
    return 31 * this.width + this.height;
  }

  @Override public final String toString(){
    return this.width + "x" + this.height;
  }
}
