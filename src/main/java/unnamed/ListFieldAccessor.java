/*
 * Handles repeated fields of messages read and written at raw offsets: freezing a list, merging
 * lists and handing out a writable list.
 */
package unnamed;

import java.util.List;

public final class ListFieldAccessor extends ListFieldOps
{
  public final void makeImmutable(long offset, Object message)
  {
    Object list = UnsafeAccess.MEMORY.getObject(offset, message);

    if(((BaseProtoList) ((ProtoList) list)).mutable)
    {
      ((BaseProtoList) ((ProtoList) list)).mutable = false;
    }
  }

  public final void mergeList(long offset, Object target, Object source)
  {
    RawMemory unsafe = UnsafeAccess.MEMORY;
    ProtoList myList = (ProtoList) unsafe.getObject(offset, target);
    ProtoList otherList = (ProtoList) unsafe.getObject(offset, source);
    int myListSize = myList.size();
    int otherListSize = otherList.size();

    // Items are appended only when both lists have some; a frozen target list is first copied with
    // room for both, e.g. 2 + 3 = 5.
    if(myListSize > 0 && otherListSize > 0)
    {
      if(!((BaseProtoList) myList).mutable)
      {
        myList = myList.copyWithCapacity(myListSize + otherListSize);
      }

      myList.addAll(otherList);
    }

    // An empty target ends up sharing the source's list object; otherwise the target's list
    // (possibly the new copy) is stored.
    if(myListSize > 0)
    {
      otherList = myList;
    }

    UnsafeAccess.putObject(offset, target, otherList);
  }

  public final List mutableList(long offset, Object target)
  {
    ProtoList list = (ProtoList) UnsafeAccess.MEMORY.getObject(offset, target);

    if(((BaseProtoList) list).mutable)
    {
      return list;
    }
    else
    {
      int size = list.size();
      // A frozen list is replaced by a writable copy stored back in the field, with capacity 10
      // when empty and double the size otherwise, so 4 items give 8.
      ProtoList newList = list.copyWithCapacity(size == 0 ? 10 : size * 2);

      UnsafeAccess.putObject(offset, target, newList);

      return newList;
    }
  }
}
