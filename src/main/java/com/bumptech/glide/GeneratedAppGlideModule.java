package c.c.a;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public abstract class a_2 extends c.c.a.e.a_2 {

  @NonNull
  public abstract Set<Class<?>> b();

  @Nullable
  public c.c.a.d.n.a_2 c() {
    return null;
  }
}
