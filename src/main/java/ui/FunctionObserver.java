package ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** An Observer that hands each value to a function. */
public final class FunctionObserver implements Observer<Object> {
  private final Function1<Object, ?> function;

  public FunctionObserver(Function1<Object, ?> function) {
    this.function = function;
  }

  @Override
  public void onChanged(Object value) {
    function.invoke(value);
  }
}
