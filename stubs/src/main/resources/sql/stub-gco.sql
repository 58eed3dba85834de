-- Stand-in for GCO, the courts' calendar: its table of holidays, with sample days.
CREATE TABLE GCO_FESTIU (DATA DATE PRIMARY KEY, DESCRIPCIO VARCHAR);
INSERT INTO GCO_FESTIU VALUES ('2026-12-25', 'Nadal'), ('2026-12-26', 'Sant Esteve'), ('2027-01-01', 'Cap d''Any');
