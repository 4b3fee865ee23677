/*
 * A TransitionOptions with no members of its own, whose self type is itself, usable for any
 * transcode type.
 */
package com.bumptech.glide;

public final class GenericTransitionOptions<TranscodeType> extends TransitionOptions<GenericTransitionOptions<TranscodeType>, TranscodeType> {
  
}
