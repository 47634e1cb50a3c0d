/*
 * Builds a string list from the children of a SOAP result and gives it back to the ksoap2
 * serializer as a flat array of string properties, one property per element.
 */
package app.soap;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Typed list of the monthly account contact IDs parsed from a SOAP string array. Only
 * SoapPrimitive or String children are kept.
 */
public final class MonthlyContactIdList extends Vector<String> implements
		KvmSerializable {

	public MonthlyContactIdList(final SoapObject result) {
		if (result != null) {
			final int ct = result.getPropertyCount();
			for (int i = 0; i < ct; i++) {
				final Object p = result.getProperty(i);
				// The class test is exact, so SoapPrimitive subclasses and nested SoapObject
				// children are skipped, as are nulls. A null result leaves the list empty.
				if (p != null && (p.getClass().equals(SoapPrimitive.class) || p instanceof String))
					add(p.toString());
			}
		}
	}

	@Override
	public Object getProperty(final int index) {
		return get(index);
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(final int index, final Hashtable properties,
			final PropertyInfo info) {
		// Every index reports the same name and type, so each element is written as a plain
		// string.
		info.name = "string";
		info.type = PropertyInfo.STRING_CLASS;
	}

	@Override
	public void setProperty(final int index, final Object value) {

	}

}
