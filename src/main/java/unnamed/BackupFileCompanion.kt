package unnamed

import kotlinx.serialization.KSerializer

/** BackupFile.Companion: hands out the serializer. */
class BackupFileCompanion {
    fun serializer(): KSerializer<BackupFile> = BackupFileSerializer
}
