package unnamed;

// StoreWrapper copies datastore-preferences' internal PreferenceDataStore, a DataStore<Preferences>
// that hands every call on to the store it wraps. R8 dropped its data/updateData members, so it can't
// implement the real DataStore: it implements this marker in its place.
interface PreferenceStore {
}
