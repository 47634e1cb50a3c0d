/*
 * Collects the object children of a SOAP response as FlashMobileCurrent entries and exposes them
 * to ksoap2 as KvmSerializable properties, one per list element.
 */
package app.soap;

import com.seltenex.flashaccess.wcf.FlashMobileCurrent;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public final class CurrentList extends Vector<FlashMobileCurrent> implements
		KvmSerializable {

	public CurrentList(final SoapObject result) {
		if (result != null) {
			final int ct = result.getPropertyCount();

			for (int i = 0; i < ct; i++) {
				final Object p = result.getProperty(i);

				// Null children and children that are not exactly SoapObject are ignored; with a
				// null result the list stays empty.
				if (p == null || !p.getClass().equals(SoapObject.class))
					continue;

				final SoapObject parent = (SoapObject) result.getProperty(i);
				add(new FlashMobileCurrent(parent));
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
		// The same name and type are reported whatever the index, since every entry shares one
		// class.
		info.name = "FlashMobileCurrent";
		info.type = FlashMobileCurrent.class;
	}

	@Override
	public void setProperty(final int index, final Object value) {

	}

}
