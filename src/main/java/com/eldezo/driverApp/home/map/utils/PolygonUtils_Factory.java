/*
 * Creates PolygonUtils objects for Dagger. The factory keeps a provider of GeoJsonLocationParser.
 * Each get call asks that provider for a parser and hands it to the PolygonUtils constructor, so
 * every call yields a new PolygonUtils.
 */
package com.eldezo.driverApp.home.map.utils;

import com.eldezo.driverApp.baseapp.utils.GeoJsonLocationParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PolygonUtils_Factory implements Factory<PolygonUtils> {
  private final Provider<GeoJsonLocationParser> locationParserProvider;

  private PolygonUtils_Factory(Provider<GeoJsonLocationParser> locationParserProvider) {
    this.locationParserProvider = locationParserProvider;
  }

  @Override
  public PolygonUtils get() {
    // The parser is fetched at call time rather than when the factory is created, so the
    // provider's own scoping decides whether instances share a parser.
    return newInstance(locationParserProvider.get());
  }

  public static PolygonUtils_Factory create(Provider<GeoJsonLocationParser> locationParserProvider) {
    return new PolygonUtils_Factory(locationParserProvider);
  }

  public static PolygonUtils newInstance(GeoJsonLocationParser locationParser) {
    return new PolygonUtils(locationParser);
  }
}
