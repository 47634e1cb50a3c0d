/*
 * Builds a typed list of car entries from the child objects of a SOAP response and exposes it to
 * ksoap2 through KvmSerializable, so index i maps to element i and the property count is the list
 * size.
 */
package app.soap;

import com.seltenex.flashaccess.wcf.FlashMobileCar;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public final class CarList extends Vector<FlashMobileCar> implements
		KvmSerializable {

	public CarList(final SoapObject result) {
		if (result != null) {
			final int ct = result.getPropertyCount();

			for (int i = 0; i < ct; i++) {
				final Object p = result.getProperty(i);

				// Null children and any child whose class is not exactly SoapObject are skipped,
				// so five children with two primitives give three entries in response order.
				if (p == null || !p.getClass().equals(SoapObject.class))
					continue;

				final SoapObject parent = (SoapObject) result.getProperty(i);

				add(new FlashMobileCar(parent));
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
		info.name = "FlashMobileCar";
		info.type = FlashMobileCar.class;
	}

	@Override
	public void setProperty(final int index, final Object value) {

	}

}
