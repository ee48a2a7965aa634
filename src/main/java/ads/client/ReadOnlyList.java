package ads.client;

import java.util.AbstractList;

/** A list that rejects changes; isView tells whether it reads through to other storage. */
public abstract class ReadOnlyList extends AbstractList<Object> {
  public abstract boolean isView();
}
