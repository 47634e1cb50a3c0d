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
				if (p != null && (p.getClass().equals(SoapPrimitive.class) || p instanceof String))
					add(p.toString());
			}
		}
	}

	@Override
	public Object getProperty(final int arg0) {
		return get(arg0);
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(final int arg0, final Hashtable arg1,
			final PropertyInfo arg2) {
		arg2.name = "string";
		arg2.type = PropertyInfo.STRING_CLASS;
	}

	@Override
	public void setProperty(final int arg0, final Object arg1) {

	}

}
