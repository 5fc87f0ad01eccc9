package unnamed

import kotlinx.serialization.builtins.ListSerializer

/** Builds BackupFile's list serializers on first use: kind 17 the favorites', any other kind the routes'. */
class SerializerFactory(@JvmField val kind: Int) : Function0<Any> {
    override fun invoke(): Any =
        if (kind == 17) ListSerializer(FavoriteDtoSerializer) else ListSerializer(RouteDto.serializer())
}
