package cylatec.api.entity;

/**
 * A ship a player flies between planets. setNeedsMounting asks for the client's rider to be mounted
 * again by packet (after a dimension change); setMounted says the client answered.
 */
public interface IEntityShip
{
	/**
	 * MetroidPlanet calls this on the server after moving the ship.
	 */
	void setNeedsMounting();

	void setMounted();
}
