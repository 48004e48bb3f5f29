/*
 * Presents the object in the dictionary field as a java.util.Map by keeping a parallel HashMap
 * beside it. fromDictionary fills that HashMap by converting every entry of the dictionary's p map
 * into a plain Java value. After that, put, remove and clear change both the dictionary and the
 * HashMap. get, containsKey, containsValue, toString and the views read only the HashMap, while
 * size, equals and hashCode are taken from the dictionary.
 */
package app.pdf.cos;

import D5.i_2;
import D5.j_2;
import D5.q_2;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PdfDictionaryMap implements Map {

    public final D5.d_2 dictionary;

    public final HashMap map;

    public PdfDictionaryMap(HashMap map, D5.d_2 dictionary) {
        this.map = map;
        this.dictionary = dictionary;
    }

    /**
     * Returns null when cosDict is null. Otherwise each key's p string is mapped to a value chosen
     * by the runtime type of cosDict.Y(key): a q_2 gives L(), an i_2 gives its p cast to int, a
     * j_2 gives its p, an f_2 gives its p as a Float, and a c_2 gives Boolean.TRUE or FALSE. Any
     * other type aborts the whole conversion with an IOException, so no partial map is returned.
     */
    public static PdfDictionaryMap fromDictionary(D5.d_2 cosDict) throws IOException {
        PdfDictionaryMap dictionaryMap = null;
        if (cosDict != null) {
            java.util.HashMap map = new java.util.HashMap();
            for (j_2 key : (Set<j_2>) cosDict.p.keySet()) {
                D5.b_2 value = cosDict.Y(key);
                Object object = null;
                if (value instanceof q_2) {
                    object = ((q_2) value).L();
                } else if (value instanceof i_2) {
                    object = Integer.valueOf((int) ((i_2) value).p);
                } else if (value instanceof j_2) {
                    object = ((j_2) value).p;
                } else if (value instanceof D5.f_2) {
                    object = Float.valueOf(((D5.f_2) value).p.floatValue());
                } else if (value instanceof D5.c_2) {
                    object = ((D5.c_2) value).p ? Boolean.TRUE : Boolean.FALSE;
                } else {
                    throw new IOException("Error:unknown type of object to convert:" + value);
                }
                map.put(key.p, object);
            }
            dictionaryMap = new PdfDictionaryMap(map, cosDict);
        }
        return dictionaryMap;
    }

    @Override
    public void clear() {
        this.dictionary.p.clear();
        this.map.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return this.map.containsValue(value);
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableSet(this.map.entrySet());
    }

    @Override
    public boolean equals(Object o) {
        // Two maps are equal when their dictionary fields are equal, whatever their HashMap
        // contents; hashCode follows the same rule.
        boolean retval = false;
        if (o instanceof PdfDictionaryMap) {
            retval = ((PdfDictionaryMap) o).dictionary.equals(this.dictionary);
        }
        return retval;
    }

    @Override
    public Object get(Object key) {
        return this.map.get(key);
    }

    @Override
    public int hashCode() {
        return this.dictionary.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.size() == 0;
    }

    /**
     * keySet and values return live views of map, so removing through them changes map but not
     * dictionary; entrySet, by contrast, is wrapped as unmodifiable.
     */
    @Override
    public Set keySet() {
        return this.map.keySet();
    }

    @Override
    public Object put(Object key, Object value) {
        // The key must be a String and the value a PdfObjectHolder, or a ClassCastException is
        // thrown before either store changes. The dictionary receives the holder's getCosObject
        // result under j_2.b(key), while map keeps the holder itself, so get after put returns the
        // holder and not a converted value like those from fromDictionary.
        PdfObjectHolder itemToBeSet = (PdfObjectHolder) value;
        j_2 cosKey = j_2.b((String) key);
        D5.b_2 cosValue = itemToBeSet.getCosObject();
        this.dictionary.l0(cosKey, cosValue);
        return this.map.put(key, value);
    }

    @Override
    public void putAll(Map arg0) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Object remove(Object key) {
        j_2 cosKey = j_2.b((String) key);
        this.dictionary.i0(cosKey);
        return this.map.remove(key);
    }

    @Override
    public int size() {
        // Counts the entries of dictionary.p rather than map, and isEmpty relies on this count.
        return this.dictionary.p.size();
    }

    @Override
    public String toString() {
        return this.map.toString();
    }

    @Override
    public Collection values() {
        return this.map.values();
    }
}
