// Stand-in for the B4A runtime's Map collection: an ordered key/value map (java.util.LinkedHashMap)
// with the members the app calls. Written from the app's calls.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {

    public void Initialize() {
        setObject(new LinkedHashMap<Object, Object>());
    }

    public void Put(Object key, Object value) {
        getObject().put(key, value);
    }

    /** Returns the value of key, or null when the key is absent. */
    public Object Get(Object key) {
        return getObject().get(key);
    }

    public void Remove(Object key) {
        getObject().remove(key);
    }

    public void Clear() {
        getObject().clear();
    }

    public int getSize() {
        return getObject().size();
    }

    /** The key at the given place in insertion order. */
    public Object GetKeyAt(int index) {
        return entryAt(index).getKey();
    }

    /** The value at the given place in insertion order. */
    public Object GetValueAt(int index) {
        return entryAt(index).getValue();
    }

    private java.util.Map.Entry<Object, Object> entryAt(int index) {
        if (index < 0 || index >= getObject().size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + getObject().size());
        }
        Iterator<java.util.Map.Entry<Object, Object>> it = getObject().entrySet().iterator();
        for (int i = 0; i < index; i++) {
            it.next();
        }
        return it.next();
    }
}
