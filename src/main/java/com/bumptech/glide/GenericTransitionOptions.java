package c.c.a;

public final class b_2<TranscodeType> extends n<b_2<TranscodeType>, TranscodeType> {
  
}
