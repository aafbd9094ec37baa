package website.xihan.signhelper.data

/** Where the app's data comes from: its database. */
class AppRepository(@JvmField val localSource: LocalSource)

/** The database the saved entries live in. */
class LocalSource(@JvmField val database: AppDatabase_Impl)
